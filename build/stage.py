#!/usr/bin/env python3
"""Recomputes the staged build: starting from an empty build/excluded.txt, compiles (mvn -o compile)
and moves every source file with a compile error out, until the rest compiles; then rewrites the
out-of-build list at the end of README.md with the first names each file could not resolve.
Run from the project's root after bringing files in: python3 build/stage.py"""
import collections, os, re, subprocess

EXC, README, SRC = 'build/excluded.txt', 'README.md', 'src/main/java'
STAGED = re.compile(r'target/staged-src/([^\s:]+\.(?:kt|java))')
KT = re.compile(r'^\[ERROR\] \S*target/staged-src/(\S+\.kt): \(\d+, \d+\) (.*)$')
JV = re.compile(r'^\[ERROR\] \S*target/staged-src/(\S+\.java):\[\d+,\d+\] (.*)$')


def compile_logs():
    open(EXC, 'w').close()
    logs = []
    while True:
        run = subprocess.run(['mvn', '-B', '-o', '-P', '!kapt', 'compile'], capture_output=True, text=True)
        log = run.stdout + run.stderr
        logs.append(log)
        out = set(l.strip() for l in open(EXC) if l.strip())
        errors = {f for line in log.splitlines() if line.startswith('[ERROR]') for f in STAGED.findall(line)}
        if run.returncode == 0:
            return logs
        if not errors - out:
            raise SystemExit('compile fails outside the staged sources:\n' + log[-3000:])
        with open(EXC, 'w') as f:
            f.write('\n'.join(sorted(out | errors)) + '\n')


def unresolved(logs, out):
    names = collections.defaultdict(list)
    for log in logs:
        lines = log.splitlines()
        for i, line in enumerate(lines):
            m = KT.match(line) or JV.match(line)
            if not m or m.group(1) not in out:
                continue
            msg = m.group(2)
            hit = re.search(r'Unresolved reference: (\w+)', msg) or re.search(r'package ([\w.]+) does not exist', msg)
            name = hit.group(1) if hit else None
            if not name and 'cannot find symbol' in msg:
                for nxt in lines[i + 1:i + 3]:
                    s = re.search(r'symbol:\s+(?:class|variable|method)\s+(\w+)', nxt)
                    if s:
                        name = s.group(1)
                        break
            if name and name not in names[m.group(1)]:
                names[m.group(1)].append(name)
            elif not name and not names[m.group(1)]:
                names[m.group(1)].append('~' + msg[:80])
    return names


def why(names, out):
    stems = {os.path.splitext(os.path.basename(f))[0] for f in out}
    dirs = {os.path.dirname(f) for f in out}
    missing, waits, other = [], [], []
    for n in names[:4]:
        if n.startswith('~'):
            other.append(n[1:])
        elif n in stems or n.replace('.', '/') in dirs or any(d.endswith('/' + n) for d in dirs):
            waits.append(n)
        else:
            missing.append(n)
    parts = (['missing: ' + ', '.join(missing)] if missing else []) + \
            (['waits for: ' + ', '.join(waits)] if waits else []) + (['error: ' + other[0]] if other else [])
    return '; '.join(parts) or 'waits for classes that are out of the build'


def main():
    logs = compile_logs()
    out = sorted(l.strip() for l in open(EXC) if l.strip())
    names = unresolved(logs, set(out))
    root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
    listed = subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, SRC], capture_output=True, text=True).stdout
    first = [f[len(SRC) + 1:] for f in listed.split()]
    kept = [f for f in first if os.path.exists(os.path.join(SRC, f)) and f not in set(out)]
    by_dir = collections.defaultdict(list)
    for f in out:
        by_dir[os.path.dirname(f)].append(f)
    lines = []
    for d in sorted(by_dir):
        lines.append(f'- `{d}/`')
        lines += [f'  - `{os.path.basename(f)}`: {why(names.get(f, []), out)}' for f in by_dir[d]]
    text = open(README).read().split('\n## Out of the build\n')[0]
    text += (f'\n## Out of the build\n\n{len(kept)} of the first commit\'s {len(first)} source files are in the '
             f'build at their first paths; the {len(out)} below are out, each with the first names it could not resolve: '
             '"missing" names a class or package that no file of the tree holds (one of the gaps the '
             'issues list), "waits for" one held by a file that is itself out. The same paths, one a '
             'line, are `build/excluded.txt`, which the build reads.\n\n' + '\n'.join(lines) + '\n')
    open(README, 'w').write(text)


if __name__ == '__main__':
    main()
